-- Base de dades del joc: taules i dades inicials.
-- Carrega: mariadb -u root < db/projectefinal.sql
-- Es tornen a crear les taules, no la base de dades, aixi una connexio ja oberta segueix valent.
CREATE DATABASE IF NOT EXISTS projectefinal;
USE projectefinal;

DROP TABLE IF EXISTS user, max_score, rolechar, game, progress, localization, event, answer_option, consequence;

CREATE TABLE user (
    idUser VARCHAR(15) NOT NULL PRIMARY KEY,
    password VARCHAR(100) NOT NULL,
    coins INT NOT NULL DEFAULT 0
);

CREATE TABLE max_score (
    user_code VARCHAR(15) NOT NULL PRIMARY KEY,
    max_happiness INT NOT NULL
);

CREATE TABLE rolechar (
    idChar INT NOT NULL PRIMARY KEY,
    nameChar VARCHAR(30) NOT NULL,
    txtIni VARCHAR(255),
    txtFin VARCHAR(255)
);

CREATE TABLE game (
    idGame INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
    actual_loc VARCHAR(10),
    u_code VARCHAR(15) NOT NULL,
    gname VARCHAR(15) NOT NULL,
    ghappiness INT NOT NULL DEFAULT 0,
    gdatetime TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP,
    char_code INT NOT NULL
) AUTO_INCREMENT = 1;

CREATE TABLE progress (
    game_id INT NOT NULL,
    event_id VARCHAR(10) NOT NULL,
    selected_option VARCHAR(10),
    PRIMARY KEY (game_id, event_id)
);

CREATE TABLE localization (
    idLoc VARCHAR(10) NOT NULL PRIMARY KEY,
    nameLoc VARCHAR(30) NOT NULL
);

CREATE TABLE event (
    idEvent VARCHAR(10) NOT NULL,
    loc_code VARCHAR(10) NOT NULL,
    ev_random INT NOT NULL,
    event_text VARCHAR(255),
    PRIMARY KEY (idEvent, loc_code)
);

CREATE TABLE answer_option (
    idOption VARCHAR(10) NOT NULL,
    event_code VARCHAR(10) NOT NULL,
    object_id INT NOT NULL DEFAULT 0,
    option_text VARCHAR(255),
    consequence_code VARCHAR(10),
    PRIMARY KEY (idOption, event_code)
);

CREATE TABLE consequence (
    idConsequence VARCHAR(10) NOT NULL PRIMARY KEY,
    cons_desc VARCHAR(255),
    game_over BOOLEAN NOT NULL DEFAULT FALSE,
    reward INT NOT NULL DEFAULT 0
);

-- El password es guarda com el seu hash PBKDF2 ("sal:hash" en Base64): el d'admin es admin.
INSERT INTO user (idUser, password) VALUES ('admin', 'e22Y0s6HuXpD6DBwzIWxiA==:G3y944xyGM/D5BzYJpIp3a58kayML4+YKliV9y6n/n0=');

INSERT INTO rolechar (idChar, nameChar, txtIni, txtFin) VALUES
    (1, 'Explorer', 'You wake up at home.', 'You are back home.');

INSERT INTO localization (idLoc, nameLoc) VALUES
    ('LOC_000', 'Home'),
    ('LOC_001', 'Street'),
    ('LOC_002', 'Park'),
    ('LOC_003', 'Market'),
    ('LOC_004', 'Forest'),
    ('LOC_005', 'Beach'),
    ('LOC_006', 'End');

INSERT INTO event (idEvent, loc_code, ev_random, event_text) VALUES
    ('EV_021', 'LOC_002', 1, 'A dog runs to you.'),
    ('EV_022', 'LOC_002', 2, 'It starts to rain.'),
    ('EV_023', 'LOC_002', 3, 'A friend waves at you.'),
    ('EV_031', 'LOC_003', 1, 'A seller offers you fruit.'),
    ('EV_032', 'LOC_003', 2, 'You find a coin.'),
    ('EV_033', 'LOC_003', 3, 'The market is closing.'),
    ('EV_041', 'LOC_004', 1, 'You hear a noise.'),
    ('EV_042', 'LOC_004', 2, 'The path splits in two.'),
    ('EV_043', 'LOC_004', 3, 'You see a deer.'),
    ('EV_051', 'LOC_005', 1, 'The sea is calm.'),
    ('EV_052', 'LOC_005', 2, 'A crab walks by.'),
    ('EV_053', 'LOC_005', 3, 'The sun goes down.');

INSERT INTO answer_option (idOption, event_code, object_id, option_text, consequence_code) VALUES
    ('OP_0211', 'EV_021', 0, 'Pet the dog.', 'CO_0211'),
    ('OP_0212', 'EV_021', 0, 'Walk away.', NULL),
    ('OP_0511', 'EV_051', 0, 'Swim.', NULL),
    ('OP_0512', 'EV_051', 0, 'Sit on the sand.', NULL),
    ('OP_0513', 'EV_051', 0, 'Go back.', NULL);

INSERT INTO consequence (idConsequence, cons_desc, game_over, reward) VALUES
    ('CO_0211', 'The dog is happy.', FALSE, 1);
